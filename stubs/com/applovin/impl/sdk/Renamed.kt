/* Stand-ins for ad and analytics SDK classes (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.applovin.impl.sdk

class b {
    companion object {
        fun iiII(target: b) {}
    }
}

class f {
    companion object {
        fun iiII(target: f) {}
    }
}

class k

class EventServiceImpl {
    companion object {
        fun llIIlIlili(target: EventServiceImpl, event: String, first: Map<String, String>, second: Map<String, String>) {}
    }
}

class l {
    companion object {
        fun llIIlIlili(target: l) {}
    }
}
