/*
 * Returns a fixed grid layout for a lineup code. Each grid is an array of rows, and every row has
 * exactly eight cells. A cell holding 0 is empty, and each value from 1 to 11 fills either one
 * cell or two neighbouring cells within a single row. getHomeLineup compares the incoming string
 * with the number of each LineupEnum entry and builds a new grid for the first match, so callers
 * can modify the result without affecting later calls. Row 0 of every grid holds 1 in columns 3
 * and 4; grids differ in row count (four to six) and in where the other ten values sit.
 */
package com.syretec.qiujuzhang.common.utils

import com.syretec.qiujuzhang.common.tag.LineupEnum

/**
 * Holds no state; the only data is the literal grids built inside getHomeLineup.
 */
object LineupUtils {
    /**
     * 主队
     */
    fun getHomeLineup(enum: String): Array<IntArray> {
        // The when checks enum against each LineupEnum number by string equality, top to bottom,
        // and the first equal branch wins; any unrecognised code falls to else. Example: in ONE's
        // row 1, 2,2,5,5,6,6,3,3 puts value 2 in columns 0-1, 5 in columns 2-3, 6 in columns 4-5
        // and 3 in columns 6-7.
        return when (enum) {
            // ONE has five rows and the last one is all zeros, so it draws like TWO plus a blank
            // bottom row; the else branch repeats this grid exactly.
            LineupEnum.ONE.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(7, 7, 4, 4, 8, 8, 11, 11),
                    intArrayOf(0, 0, 10, 10, 9, 9, 0, 0),
                    intArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
                )
            }

            // TWO is ONE without the trailing empty row, giving four rows.
            LineupEnum.TWO.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(7, 7, 4, 4, 8, 8, 11, 11),
                    intArrayOf(0, 0, 10, 10, 9, 9, 0, 0)
                )
            }

            // THREE uses six rows: values 4 and 8 sit alone in centred rows, and row 3 keeps only
            // the outer pairs 7 and 11.
            LineupEnum.THREE.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(0, 0, 0, 4, 4, 0, 0, 0),
                    intArrayOf(7, 7, 0, 0, 0, 0, 11, 11),
                    intArrayOf(0, 0, 0, 8, 8, 0, 0, 0),
                    intArrayOf(0, 0, 10, 10, 9, 9, 0, 0)
                )
            }

            // FOUR packs ten values into the three rows after row 0, leaving the outermost columns
            // of rows 2 and 3 empty.
            LineupEnum.FOUR.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(0, 7, 7, 4, 4, 8, 8, 0),
                    intArrayOf(0, 10, 10, 9, 9, 11, 11, 0)
                )
            }

            LineupEnum.FIVE.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(0, 4, 4, 8, 8, 10, 10, 0),
                    intArrayOf(7, 7, 0, 0, 0, 0, 11, 11),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            LineupEnum.SIX.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(7, 7, 4, 4, 8, 8, 11, 11),
                    intArrayOf(0, 0, 0, 10, 10, 0, 0, 0),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            LineupEnum.SEVEN.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(0, 0, 0, 4, 4, 0, 0, 0),
                    intArrayOf(7, 7, 8, 8, 10, 10, 11, 11),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            LineupEnum.EIGHT.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(0, 0, 8, 8, 4, 4, 0, 0),
                    intArrayOf(0, 7, 7, 10, 10, 11, 11, 0),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            // NINE row 2 puts 8 and 7 as single cells at columns 1 and 6, around the paired 4.
            LineupEnum.NINE.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(0, 8, 0, 4, 4, 0, 7, 0),
                    intArrayOf(0, 0, 10, 10, 11, 11, 0, 0),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            // Here values 2, 6, 5, 4 and 3 each fill a single cell in row 1, so code that reads a
            // grid cannot assume every value spans two columns.
            LineupEnum.TEN.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 2, 0, 6, 5, 4, 0, 3),
                    intArrayOf(0, 7, 7, 8, 8, 11, 11, 0),
                    intArrayOf(0, 0, 10, 10, 9, 9, 0, 0)
                )
            }

            // ELEVEN mixes widths in one row: 8 takes only column 3, while 7, 10 and 11 take
            // pairs.
            LineupEnum.ELEVEN.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 2, 0, 6, 5, 4, 0, 3),
                    intArrayOf(7, 7, 0, 8, 10, 10, 11, 11),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            // TWELVE ends with 10 and 9 as single cells in columns 3 and 4, the spot that most
            // grids give to one paired value.
            LineupEnum.TWELVE.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 0, 6, 5, 5, 4, 0, 0),
                    intArrayOf(0, 0, 7, 11, 11, 8, 8, 0),
                    intArrayOf(0, 2, 2, 0, 0, 3, 3, 0),
                    intArrayOf(0, 0, 0, 10, 9, 0, 0, 0)
                )
            }

            // THIRTEEN, like SIXTEEN, leaves column 0 of row 1 empty and places the pairs 6, 5 and
            // 4 in columns 1 to 6.
            LineupEnum.THIRTEEN.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 6, 6, 5, 5, 4, 4, 0),
                    intArrayOf(2, 2, 7, 7, 8, 8, 3, 3),
                    intArrayOf(0, 10, 10, 9, 9, 11, 11, 0)
                )
            }

            LineupEnum.FIFTEEN.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(0, 0, 4, 4, 8, 8, 0, 0),
                    intArrayOf(0, 0, 7, 7, 11, 11, 0, 0),
                    intArrayOf(0, 0, 10, 10, 9, 9, 0, 0)
                )
            }

            // SIXTEEN gives 10 and 9 separate centred rows, which makes six rows in total.
            LineupEnum.SIXTEEN.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 6, 6, 5, 5, 4, 4, 0),
                    intArrayOf(0, 7, 7, 11, 11, 8, 8, 0),
                    intArrayOf(2, 2, 0, 0, 0, 0, 3, 3),
                    intArrayOf(0, 0, 0, 10, 10, 0, 0, 0),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            LineupEnum.SEVENTEEN.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(6, 6, 0, 5, 5, 0, 4, 4),
                    intArrayOf(2, 2, 7, 7, 8, 8, 3, 3),
                    intArrayOf(0, 0, 10, 10, 11, 11, 0, 0),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            LineupEnum.EIGHTEEN.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 6, 6, 5, 5, 4, 4, 0),
                    intArrayOf(2, 2, 7, 7, 8, 8, 3, 3),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0),
                    intArrayOf(0, 0, 10, 10, 11, 11, 0, 0)
                )
            }

            // In NINETEEN row 1, the pairs run 5, 4, 6 from left to right.
            LineupEnum.NINETEEN.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 5, 5, 4, 4, 6, 6, 0),
                    intArrayOf(0, 0, 0, 8, 8, 0, 0, 0),
                    intArrayOf(2, 2, 7, 7, 11, 11, 3, 3),
                    intArrayOf(0, 0, 9, 9, 10, 10, 0, 0)
                )
            }

            // TWENTY has six rows; 10 and 11 occupy the edge pairs of the last row, with 9 centred
            // between them.
            LineupEnum.TWENTY.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 0, 0, 6, 5, 4, 0, 0),
                    intArrayOf(0, 0, 0, 8, 8, 0, 0, 0),
                    intArrayOf(0, 2, 2, 0, 0, 3, 3, 0),
                    intArrayOf(0, 0, 0, 7, 7, 0, 0, 0),
                    intArrayOf(10, 10, 0, 9, 9, 0, 11, 11)
                )
            }

            // In TWENTY_ONE row 3, 8 fills column 4 alone and column 3 stays empty, so that row is
            // not symmetric.
            LineupEnum.TWENTY_ONE.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(0, 0, 0, 4, 4, 0, 0, 0),
                    intArrayOf(0, 7, 7, 0, 8, 0, 11, 11),
                    intArrayOf(0, 0, 9, 9, 10, 10, 0, 0)
                )
            }

            // TWENTY_TWO ends with an all-zero row, like ONE, so its grid is five rows tall with
            // only four rows in use.
            LineupEnum.TWENTY_TWO.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(0, 0, 4, 4, 8, 8, 0, 0),
                    intArrayOf(7, 7, 9, 9, 10, 10, 11, 11),
                    intArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
                )
            }

            LineupEnum.TWENTY_THREE.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(7, 7, 0, 4, 4, 0, 11, 11),
                    intArrayOf(0, 0, 0, 8, 8, 0, 0, 0),
                    intArrayOf(0, 0, 9, 9, 10, 10, 0, 0)
                )
            }

            LineupEnum.TWENTY_FOUR.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 6, 6, 5, 5, 4, 4, 0),
                    intArrayOf(0, 0, 2, 2, 3, 3, 0, 0),
                    intArrayOf(10, 10, 7, 7, 8, 8, 11, 11),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            // TWENTY_FIVE row 2 places 2, 8 and 3 as single cells in columns 3 to 5.
            LineupEnum.TWENTY_FIVE.number -> {
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(0, 0, 0, 6, 5, 4, 0, 0),
                    intArrayOf(0, 0, 0, 2, 8, 3, 0, 0),
                    intArrayOf(10, 10, 0, 7, 7, 0, 11, 11),
                    intArrayOf(0, 0, 0, 9, 9, 0, 0, 0)
                )
            }

            else -> {
                // Fallback for any code not matched above. It is identical to ONE, so an unknown
                // code still gets a full grid and never null.
                arrayOf(
                    intArrayOf(0, 0, 0, 1, 1, 0, 0, 0),
                    intArrayOf(2, 2, 5, 5, 6, 6, 3, 3),
                    intArrayOf(7, 7, 4, 4, 8, 8, 11, 11),
                    intArrayOf(0, 0, 10, 10, 9, 9, 0, 0),
                    intArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
                )
            }
        }
    }
}
