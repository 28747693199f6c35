package app.sports

/** A parsed TV schedule: its revision ("rev") and its blocks. */
data class ScheduleData(@JvmField val revision: Int, @JvmField val blocks: List<ScheduleBlock>)

/** One schedule block: minutes since midnight from [startMin] to [endMin] on [channel], on [days] (1 = Sunday … 7 = Saturday). */
data class ScheduleBlock(
    @JvmField val startMin: Int,
    @JvmField val endMin: Int,
    @JvmField val channel: String,
    @JvmField val days: Set<Int>,
)
