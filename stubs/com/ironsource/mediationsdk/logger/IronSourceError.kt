/* Stand-in for an IronSource SDK class (an ad service, not rebuilt here): members called only, no behaviour. */
package com.ironsource.mediationsdk.logger

class IronSourceError
