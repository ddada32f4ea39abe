/* Stand-in for an IronSource SDK internal (an ad service, not rebuilt here): members called only, no behaviour. */
package com.ironsource

class r1
