// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest under its R8 name
// (Q2.n_2): the flow flatMapLatest gives (see P2.O_2.n).
package Q2

import kotlinx.coroutines.flow.Flow

class n_2(real: Flow<Any?>) : Flow<Any?> by real
