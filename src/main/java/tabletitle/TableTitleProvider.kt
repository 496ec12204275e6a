/*
 * Supplies a fixed seven-column header row for the score table.
 */
package tabletitle

object TableTitleProvider {

    /**
     * A getter with no backing field, so each read builds a new TableTitleRow.
     */
    val tableTitle: TableTitleRow get() = TableTitleRow("赛况比分", "一", "二", "三", "四", "OT", "总")
}
