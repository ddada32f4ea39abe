/* Stand-in for Google Play services app set id (served only from Google's repository): the type only. */
package com.google.android.gms.appset

class AppSetIdInfo
