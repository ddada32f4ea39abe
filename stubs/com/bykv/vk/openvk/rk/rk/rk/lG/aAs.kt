/* Stand-in for a Pangle ad SDK internal (an ad service, not rebuilt here): no behaviour. */
package com.bykv.vk.openvk.rk.rk.rk.lG

open class aAs
