/* Stand-ins for AppLovin SDK classes (an ad service, not rebuilt here): types only, no behaviour. */
package com.applovin.sdk

interface AppLovinAd

interface AppLovinAdRewardListener

interface AppLovinPostbackListener
