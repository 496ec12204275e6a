/*
 * Draws one line of a football formation as up to five PlayerView slots inflated from a layout.
 * The caller passes the whole player list, the player count of each line as strings, and which
 * line to draw. setValue adds up the counts of the earlier lines to find this line's first
 * position number. It hands each matching player to a slot through PlayerView.setName, then shows
 * or hides every slot the line uses. Slots follow position order when isHost is true and are
 * mirrored otherwise; the view has no fields of its own, so all per-player state lives in the
 * child PlayerViews.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syretec.qiujuzhang.R;
import com.syretec.qiujuzhang.match.detail.lineup.football.model.SoccerPlayerInfo;

import java.util.List;

/**
 * Holds no state of its own: the five slots with ids viewPlayer0 to viewPlayer4 come from the
 * inflated layout, and every setValue call looks them up again by id.
 */
public class PlayersView extends FrameLayout {

    /**
     * Passes null attributes on to the two-argument constructor, so all three constructors end in
     * the same inflation step.
     */
    public PlayersView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Uses 0 as defStyleAttr, so no default style attribute from the theme is applied beyond what
     * the attribute set carries.
     */
    public PlayersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This is the only constructor that does work; the other two delegate here, so the layout is
     * inflated exactly once per instance however the view is built.
     */
    public PlayersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children straight into this
        // FrameLayout. That is why getView can later find the slot ids by searching this view's
        // own tree.
        LayoutInflater.from(getContext()).inflate(R.layout.score_vscore_view_live_lineup_players, this);
    }

    /**
     * Thin wrapper over findViewById: the search covers this view and its descendants, and the
     * result is null when no view carries the id. Callers must cast the result to the type they
     * expect.
     */
    public View getView(int id) {
        return findViewById(id);
    }

    // Fills the slots of one formation line; the line's players follow the positions of the
    // previous lines, and their slot order is reversed when isHost is false.
    public void setValue(List<SoccerPlayerInfo> playerList, List<String> positionStr, int segments, boolean isHost, PlayerIconClickListener listener, String competitionId) {
        // Each slot is cast to PlayerView, so a slot id that points to another view type throws
        // ClassCastException here. A missing id gives null and fails at the first setName or
        // getPlayerInfo call on that slot.
        PlayerView viewPlayer0 = (PlayerView) this.getView(R.id.viewPlayer0);
        PlayerView viewPlayer1 = (PlayerView) this.getView(R.id.viewPlayer1);
        PlayerView viewPlayer2 = (PlayerView) this.getView(R.id.viewPlayer2);
        PlayerView viewPlayer3 = (PlayerView) this.getView(R.id.viewPlayer3);
        PlayerView viewPlayer4 = (PlayerView) this.getView(R.id.viewPlayer4);

        // segments is the 1-based index of the line to draw, and positionStr.get(segments - 1) is
        // that line's player count. A segments value outside 1 to 4, or a count other than "1" to
        // "5", matches no branch, so nothing is set and no slot's visibility changes.
        if (segments == 1) {
            // The first line has no earlier lines to skip, so its position numbers start at 2. For
            // example, a count of "4" covers positions "2" to "5". A String switch throws
            // NullPointerException if this entry is null.
            switch (positionStr.get(0)) {
                // A one-player line needs no mirroring: the single position goes to slot 0 for
                // both sides.
                case "1":
                    // Each case scans the whole list and ignores players whose position falls
                    // outside this line. If two players share a position, setName runs again on
                    // the same slot, so the later one in the list is applied last. A null
                    // playerList throws NullPointerException at this loop.
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if ("2".equals(playerInfo.getPosition())) {
                            viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                        }
                    }
                    // Visibility is decided only after the loop, from whatever the slot's
                    // getPlayerInfo returns. Only the slots this count uses are touched, so a line
                    // of one leaves slots 1 to 4 as they were. With an empty list, no setName call
                    // runs before these checks.
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    break;
                // For two players on the host side, position "2" goes to slot 0 and "3" to slot 1;
                // on the other side they swap.
                case "2":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if ("2".equals(playerInfo.getPosition())) {
                            // The isHost test sits inside each position check, so the mirror
                            // mapping is chosen separately for every player, not once per line.
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if ("3".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    break;
                // With three players, the middle position "3" is its own mirror image. It goes to
                // slot 1 for both sides, and only the outer positions "2" and "4" swap between
                // slot 0 and slot 2.
                case "3":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if ("2".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if ("3".equals(playerInfo.getPosition())) {
                            viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                        }

                        if ("4".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    // Each of the three slots is checked on its own, so a line with only its
                    // middle player matched shows slot 1 and hides slots 0 and 2.
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    break;
                // For four players, the host slot is position minus 2. The mirrored slot is 3
                // minus that, which is 5 minus the position. For example, "2" lands in slot 3 and
                // "5" lands in slot 0 when isHost is false.
                case "4":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if ("2".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if ("3".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        // Position "4" shows the inner swap: host slot 2, other side slot 1,
                        // because 5 minus 4 is 1.
                        if ("4".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if ("5".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                    }
                    // A four-player line sets visibility for slots 0 to 3 only; slot 4 is left
                    // untouched.
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    if (viewPlayer3.getPlayerInfo() == null) {
                        viewPlayer3.setVisibility(GONE);
                    } else {
                        viewPlayer3.setVisibility(VISIBLE);
                    }
                    break;
                // For five players, the host slot is position minus 2 and the mirrored slot is 6
                // minus the position. Position "4" maps to slot 2 on both sides, so it needs no
                // isHost test.
                case "5":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if ("2".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer4.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if ("3".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if ("4".equals(playerInfo.getPosition())) {
                            viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                        }

                        if ("5".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        // The last position of a five-player line, "6", goes to slot 4 for the
                        // host and slot 0 otherwise, the widest swap in the method.
                        if ("6".equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer4.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                    }
                    // All five slots are checked here, which makes this the only count in which
                    // every slot's visibility is set on each call.
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    if (viewPlayer3.getPlayerInfo() == null) {
                        viewPlayer3.setVisibility(GONE);
                    } else {
                        viewPlayer3.setVisibility(VISIBLE);
                    }
                    if (viewPlayer4.getPlayerInfo() == null) {
                        viewPlayer4.setVisibility(GONE);
                    } else {
                        viewPlayer4.setVisibility(VISIBLE);
                    }
                    break;
            }
        } else if (segments == 2) {

            // For the second line, positions start right after the first line's count. For counts
            // ["4","4","2"], topPosition is 4, so this line covers positions 6 to 9. parseInt
            // throws NumberFormatException for text that is not an integer, and get throws when
            // the list holds fewer than two entries.
            int topPosition = Integer.parseInt(positionStr.get(0));
            // Switching on the raw string means "4" and "04" differ here, even though parseInt
            // would read both as 4. A null entry throws NullPointerException.
            switch (positionStr.get(1)) {
                case "1":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        // The expected position is rebuilt as text with String.valueOf and
                        // compared exactly. A player position written with spaces or leading zeros
                        // never matches, and that slot stays empty.
                        if (String.valueOf(topPosition + 2).equals(playerInfo.getPosition())) {
                            viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    break;
                // With topPosition 4, a two-player second line compares against "6" and "7". The
                // host gets 6 in slot 0 and 7 in slot 1, and the other side swaps them.
                case "2":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(topPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(topPosition + 3).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    break;
                // With counts ["4","3","3"], this line covers positions 6, 7 and 8. Position 7
                // sits in slot 1 for both sides, while 6 and 8 trade slots 0 and 2 when isHost is
                // false.
                case "3":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(topPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(topPosition + 3).equals(playerInfo.getPosition())) {
                            viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                        }

                        if (String.valueOf(topPosition + 4).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    break;
                // The offsets 2 to 5 run over the four positions after the first line. For counts
                // ["3","4","3"], that means positions 5 to 8, with 5 in slot 3 and 8 in slot 0 on
                // the mirrored side.
                case "4":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(topPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(topPosition + 3).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(topPosition + 4).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(topPosition + 5).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                    }
                    // The visibility pass is the same as in the first line: any of slots 0 to 3
                    // whose getPlayerInfo is null is hidden, and the rest are shown.
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    if (viewPlayer3.getPlayerInfo() == null) {
                        viewPlayer3.setVisibility(GONE);
                    } else {
                        viewPlayer3.setVisibility(VISIBLE);
                    }
                    break;
                // For counts ["3","5","2"], topPosition is 3, so this line uses positions 5 to 9.
                // The centre position, topPosition + 4, which is 7 here, always takes slot 2.
                case "5":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(topPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer4.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(topPosition + 3).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(topPosition + 4).equals(playerInfo.getPosition())) {
                            viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                        }

                        if (String.valueOf(topPosition + 5).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        // The offset 6 is the fifth position of the line. It goes to slot 4 for
                        // the host and slot 0 otherwise, matching the "6" case of the first line
                        // shifted by topPosition.
                        if (String.valueOf(topPosition + 6).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer4.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    if (viewPlayer3.getPlayerInfo() == null) {
                        viewPlayer3.setVisibility(GONE);
                    } else {
                        viewPlayer3.setVisibility(VISIBLE);
                    }
                    if (viewPlayer4.getPlayerInfo() == null) {
                        viewPlayer4.setVisibility(GONE);
                    } else {
                        viewPlayer4.setVisibility(VISIBLE);
                    }
                    break;
            }
        } else if (segments == 3) {
            // The third line starts after both earlier lines. The two counts are parsed and added,
            // so the list must hold at least three entries, and the first two must parse as
            // integers.
            int topLine = Integer.parseInt(positionStr.get(0));
            int centerLine = Integer.parseInt(positionStr.get(1));
            // For counts ["4","3","3"], startPosition is 4 + 3 = 7, so the third line compares
            // against positions 9, 10 and 11. Adding 2 matches the first line, whose numbering
            // also begins at 2.
            int startPosition = topLine + centerLine;

            switch (positionStr.get(2)) {
                // A single player in the third line, for example position 9 after counts
                // ["4","4","1"], goes to slot 0 for both sides.
                case "1":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    break;
                case "2":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 3).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    break;
                case "3":
                    // With startPosition 7, position 9 goes to slot 0 for the host and slot 2
                    // otherwise, 10 always goes to slot 1, and 11 goes to slot 2 or slot 0.
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 3).equals(playerInfo.getPosition())) {
                            viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                        }

                        if (String.valueOf(startPosition + 4).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    break;
                case "4":
                    // The same four-slot mirror as the earlier lines: host slot is the offset
                    // minus 2, and the other side uses 3 minus that.
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 3).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 4).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 5).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    if (viewPlayer3.getPlayerInfo() == null) {
                        viewPlayer3.setVisibility(GONE);
                    } else {
                        viewPlayer3.setVisibility(VISIBLE);
                    }
                    break;
                case "5":
                    // A five-player third line after counts ["2","2","5"] starts at 4, so it
                    // covers positions 6 to 10, with 8 fixed in slot 2.
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer4.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 3).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 4).equals(playerInfo.getPosition())) {
                            viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                        }

                        if (String.valueOf(startPosition + 5).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 6).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer4.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    // Slots are hidden rather than left blank, so a line with fewer matched
                    // players than its count shows only the filled slots.
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    if (viewPlayer3.getPlayerInfo() == null) {
                        viewPlayer3.setVisibility(GONE);
                    } else {
                        viewPlayer3.setVisibility(VISIBLE);
                    }
                    if (viewPlayer4.getPlayerInfo() == null) {
                        viewPlayer4.setVisibility(GONE);
                    } else {
                        viewPlayer4.setVisibility(VISIBLE);
                    }
                    break;
            }
        } else if (segments == 4) {
            // The fourth line starts after three earlier lines, so three counts are parsed and
            // added. Any of them failing to parse throws NumberFormatException before any slot is
            // touched.
            int topLine = Integer.parseInt(positionStr.get(0));
            int secondLine = Integer.parseInt(positionStr.get(1));
            int centerLine = Integer.parseInt(positionStr.get(2));
            // For counts ["4","2","3","1"], startPosition is 4 + 2 + 3 = 9, and the one-player
            // fourth line looks for position 11 alone.
            int startPosition = topLine + secondLine + centerLine;

            // The fifth entry of positionStr is never read: no branch handles segments 5, so a
            // fifth line passed here does nothing.
            switch (positionStr.get(3)) {
                case "1":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    break;
                // With startPosition 9, a two-player fourth line compares against "11" and "12".
                // The mirroring is the same as in every other two-player case.
                case "2":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 3).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    break;
                // With counts ["4","1","2","3"], startPosition is 7, so the line covers 9, 10 and
                // 11, with 10 in slot 1 for both sides.
                case "3":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 3).equals(playerInfo.getPosition())) {
                            viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                        }

                        if (String.valueOf(startPosition + 4).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    break;
                // A four-player fourth line after counts ["1","2","2","4"] starts at 5, so
                // positions 7 to 10 fill slots 0 to 3 for the host and slots 3 to 0 otherwise.
                case "4":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 3).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 4).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 5).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    if (viewPlayer3.getPlayerInfo() == null) {
                        viewPlayer3.setVisibility(GONE);
                    } else {
                        viewPlayer3.setVisibility(VISIBLE);
                    }
                    break;
                // After counts ["2","1","2","5"], startPosition is 5, so positions 7 to 11 are
                // drawn. Position 9, at offset 4, stays in slot 2 for both sides.
                case "5":
                    for (SoccerPlayerInfo playerInfo : playerList) {
                        if (String.valueOf(startPosition + 2).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer4.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 3).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 4).equals(playerInfo.getPosition())) {
                            viewPlayer2.setName(playerInfo, isHost, listener, competitionId);
                        }

                        if (String.valueOf(startPosition + 5).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer3.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer1.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }

                        if (String.valueOf(startPosition + 6).equals(playerInfo.getPosition())) {
                            if (isHost) {
                                viewPlayer4.setName(playerInfo, isHost, listener, competitionId);
                            } else {
                                viewPlayer0.setName(playerInfo, isHost, listener, competitionId);
                            }
                        }
                    }
                    // Last visibility pass: each of the five slots is shown only when its
                    // getPlayerInfo is non-null after the scan above.
                    if (viewPlayer0.getPlayerInfo() == null) {
                        viewPlayer0.setVisibility(GONE);
                    } else {
                        viewPlayer0.setVisibility(VISIBLE);
                    }
                    if (viewPlayer1.getPlayerInfo() == null) {
                        viewPlayer1.setVisibility(GONE);
                    } else {
                        viewPlayer1.setVisibility(VISIBLE);
                    }
                    if (viewPlayer2.getPlayerInfo() == null) {
                        viewPlayer2.setVisibility(GONE);
                    } else {
                        viewPlayer2.setVisibility(VISIBLE);
                    }
                    if (viewPlayer3.getPlayerInfo() == null) {
                        viewPlayer3.setVisibility(GONE);
                    } else {
                        viewPlayer3.setVisibility(VISIBLE);
                    }
                    if (viewPlayer4.getPlayerInfo() == null) {
                        viewPlayer4.setVisibility(GONE);
                    } else {
                        viewPlayer4.setVisibility(VISIBLE);
                    }
                    // After this break, the method returns with no other side effects: no layout
                    // request or listener call is made here beyond what setName and setVisibility
                    // do.
                    break;
            }

        }
    }
}
