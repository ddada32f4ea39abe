/* Stand-ins for AppLovin MAX SDK classes (an ad service, not rebuilt here): types only, no behaviour. */
package com.applovin.mediation

interface MaxAd

interface MaxAdListener

interface MaxAdViewAdListener : MaxAdListener
