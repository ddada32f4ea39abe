/* The Retrofit converter type that JsonResponseConverter implements, under the name it uses. */
package app.converter

import okhttp3.ResponseBody
import retrofit2.Converter

typealias AppStorage = Converter<ResponseBody, Any?>
