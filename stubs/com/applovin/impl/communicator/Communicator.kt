/* Stand-ins for ad and analytics SDK classes (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.applovin.impl.communicator

class CommunicatorMessageImpl

object MessagingServiceImpl {
    fun iiII(message: CommunicatorMessageImpl) {}
}
