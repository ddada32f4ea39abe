/* Stand-in for a Firebase class (a Google service, not rebuilt here): member called only, no behaviour. */
package com.google.firebase.installations

class FirebaseInstallations {
    companion object {
        fun iI111(target: FirebaseInstallations) {}
    }
}
