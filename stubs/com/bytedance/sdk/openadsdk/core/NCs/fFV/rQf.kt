/* Stand-in for a Pangle ad SDK internal (an ad service, not rebuilt here): no behaviour. */
package com.bytedance.sdk.openadsdk.core.NCs.fFV

interface rQf
