// Stands in for kotlinx.coroutines' CoroutineScope under its R8 name (a remembered scope).
package unnamed

import kotlinx.coroutines.CoroutineScope

class fy(scope: CoroutineScope) : CoroutineScope by scope
