package summary

/** A row of summary pills: each tab's label, and whether it is the selected one. */
data class SummaryModel(val tabs: List<SummaryTab>)

data class SummaryTab(val label: String, val selected: Boolean)
