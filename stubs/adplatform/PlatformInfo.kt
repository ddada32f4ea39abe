/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package adplatform

class PlatformInfo
