/* Stand-ins for AppLovin SDK classes (an ad service, not rebuilt here): types only, no behaviour. */
package com.applovin.adview

class AppLovinAdView

interface AppLovinAdViewEventListener
