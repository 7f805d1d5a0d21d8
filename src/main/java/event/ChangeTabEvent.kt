package event

/**
 * Asks the home tab host to switch to a tab: 0 home, 1 recent, 2 mine (the tab tags are the same
 * numbers as strings).
 */
data class ChangeTabEvent(val tab: Int)
