// Placeholder for the first-commit RuleEngine.kt while that file is staged: setRadio only, which switches nothing
// and answers false. Delete it when RuleEngine.kt comes off the staged list.
package unnamed

import android.content.Context

object RuleEngine {
    suspend fun setRadio(context: Context, radio: RadioStation, on: Boolean, reason: String): Boolean = false
}
