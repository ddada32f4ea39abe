/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package metadata

import android.graphics.Typeface

class ShortPlayBinding(val typeface: Typeface, val metadata: Any?)
