package app.image.painter

/**
 * A flow collector handing each value on to [downstream] (kinds 5 and 6 are SuspendingFlowAdapter's
 * two); ForwardContinuation and FlowContinuation keep the state of [forward], its emit.
 */
class FlowForwarder(private val downstream: P2.g, @JvmField val kind: Int) : P2.g {
    suspend fun forward(value: Any?) = downstream.emit(value)

    override suspend fun emit(value: Any?) = forward(value)
}
