package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of three jobs on service, picked by variant. A variant of 0 calls service.run directly.
 * Any other value builds a flow from a ReportService, passes it through FlowOperators.deduplicate,
 * and collects it into a ServiceCollector. Variant 1 uses the default key with
 * EqualityRules.changeCheck and collects through a FlowTransform with a CountGate.
 */
class ProbeCoroutine(
    @JvmField
    val service: PlaylistRequest,
    @JvmField
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                service.run()
            }

            1 -> {
                val reporter = ReportService(service, 5)
                val successFlow = FlowBuilders.fromSupplier(reporter)
                val unique = FlowOperators.deduplicate(
                    successFlow,
                    FlowOperators.defaultKey,
                    EqualityRules.changeCheck,
                )
                val tracker = ServiceCollector(service, 0)
                val extractor = CountGate()
                unique.collect(FlowTransform(extractor, tracker, 0))
            }

            else -> {
                val reporter = ReportService(service, 4)
                val successFlow = FlowBuilders.fromSupplier(reporter)
                val converter = KeyExtractor(5)
                val unique = FlowOperators.deduplicate(
                    successFlow,
                    converter,
                    FlowOperators.defaultEquality,
                )
                unique.collect(ServiceCollector(service, 1))
            }
        }
    }
}
