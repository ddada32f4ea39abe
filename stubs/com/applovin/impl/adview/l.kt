/* Stand-in for an AppLovin SDK internal (an ad service, not rebuilt here): type only, no behaviour. */
package com.applovin.impl.adview

class l
