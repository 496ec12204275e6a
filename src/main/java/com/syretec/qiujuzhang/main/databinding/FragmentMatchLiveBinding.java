/*
 * Wraps the views of the fragment_match_live layout in one object whose public final fields hold
 * direct references to its children, each found once by id rather than on every use. Callers get
 * an instance through inflate, which inflates the layout and hands the new root to bind, or
 * through bind directly when the view tree already exists. bind checks every required child in a
 * fixed order and stops at the first absent one with a NullPointerException naming that id. Only
 * when all are present does it call the private constructor. The binding keeps no state beyond
 * these references and the root returned by getRoot.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.syretec.qiujuzhang.common.views.DoubleProgressBar;
import com.syretec.qiujuzhang.main.R;
import com.syretec.qiujuzhang.main.weight.CircleProgressView;
import com.syretec.qiujuzhang.main.weight.MatchTrendView;

/**
 * A view binding for the fragment_match_live.xml Android XML resource.
 */
public final class FragmentMatchLiveBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot; it is not one of the
     * looked-up children, so it is passed to the constructor separately.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * One of three CircleProgressView fields, with controlProgressView and dangerousProgressView;
     * each shares its stem with a pair of TextViews further down, for example tvAttackK and
     * tvAttackM.
     */
    @NonNull
    public final CircleProgressView attackProgressView;

    @NonNull
    public final CircleProgressView controlProgressView;

    @NonNull
    public final CircleProgressView dangerousProgressView;

    /**
     * Ten ImageView fields run from here through ivMYellow, followed by ivTips; startIcon and
     * stopIcon below are ImageViews too. Like every field of this class they are non-null once an
     * instance exists, because bind never builds one with a child missing.
     */
    @NonNull
    public final ImageView ivKJao;

    @NonNull
    public final ImageView ivKRed;

    @NonNull
    public final ImageView ivKTLogo;

    @NonNull
    public final ImageView ivKYellow;

    @NonNull
    public final ImageView ivLogoKain;

    @NonNull
    public final ImageView ivLogoMain;

    @NonNull
    public final ImageView ivMJao;

    @NonNull
    public final ImageView ivMRed;

    @NonNull
    public final ImageView ivMTLogo;

    @NonNull
    public final ImageView ivMYellow;

    @NonNull
    public final ImageView ivTips;

    /**
     * Eight LinearLayout fields follow, llAwayJiao through llMYellow; if the layout's view under
     * one of these ids were a different class, the assignment in bind would throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llAwayJiao;

    @NonNull
    public final LinearLayout llAwayRed;

    @NonNull
    public final LinearLayout llAwayYellow;

    @NonNull
    public final LinearLayout llEventList;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final LinearLayout llJiao;

    @NonNull
    public final LinearLayout llMRed;

    @NonNull
    public final LinearLayout llMYellow;

    /**
     * Despite its ll prefix this field is a ConstraintLayout, the type bind looks it up as, so
     * code that treats it as a LinearLayout will not compile.
     */
    @NonNull
    public final ConstraintLayout llShootingStraight;

    /**
     * A SwitchButton from the com.kyleduo.switchbutton library rather than a platform widget, so
     * its listener and checked-state methods are that library's.
     */
    @NonNull
    public final SwitchButton lookGoal;

    /**
     * Two separate RecyclerViews; neither gets an adapter or layout manager here, and a
     * RecyclerView shows no rows until both are set on it.
     */
    @NonNull
    public final RecyclerView mRecycler1;

    @NonNull
    public final RecyclerView mRecycler2;

    @NonNull
    public final RelativeLayout rlLookGoal;

    /**
     * DoubleProgressBar comes from the common views package rather than this module; szProgressBar
     * below shares the type.
     */
    @NonNull
    public final DoubleProgressBar spProgressBar;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView stopIcon;

    @NonNull
    public final DoubleProgressBar szProgressBar;

    /**
     * MatchTrendView, like CircleProgressView, is a custom view from this module's weight package,
     * so its drawing and data setters live there.
     */
    @NonNull
    public final MatchTrendView trendView;

    /**
     * From here to the end every field is a TextView; several come in K and M pairs (Attack,
     * Control, Dangerous, Spqm, Szqm), and tvKJ, tvKR, tvKY mirror tvMJ, tvMR, tvMY.
     */
    @NonNull
    public final TextView tvAttackK;

    @NonNull
    public final TextView tvAttackM;

    @NonNull
    public final TextView tvControlK;

    @NonNull
    public final TextView tvControlM;

    @NonNull
    public final TextView tvDangerousK;

    @NonNull
    public final TextView tvDangerousM;

    @NonNull
    public final TextView tvEvent;

    @NonNull
    public final TextView tvKJ;

    @NonNull
    public final TextView tvKR;

    @NonNull
    public final TextView tvKY;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvMJ;

    @NonNull
    public final TextView tvMR;

    @NonNull
    public final TextView tvMY;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNameKain;

    @NonNull
    public final TextView tvNameMain;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvSpqm;

    @NonNull
    public final TextView tvSpqmK;

    @NonNull
    public final TextView tvSpqmM;

    @NonNull
    public final TextView tvSzqm;

    @NonNull
    public final TextView tvSzqmK;

    @NonNull
    public final TextView tvSzqmM;

    /**
     * Private, so bind is the only way to create an instance, and it reaches this constructor only
     * after confirming that all 56 child views are present.
     */
    private FragmentMatchLiveBinding(@NonNull NestedScrollView rootView,
            @NonNull CircleProgressView attackProgressView,
            @NonNull CircleProgressView controlProgressView,
            @NonNull CircleProgressView dangerousProgressView, @NonNull ImageView ivKJao,
            @NonNull ImageView ivKRed, @NonNull ImageView ivKTLogo, @NonNull ImageView ivKYellow,
            @NonNull ImageView ivLogoKain, @NonNull ImageView ivLogoMain, @NonNull ImageView ivMJao,
            @NonNull ImageView ivMRed, @NonNull ImageView ivMTLogo, @NonNull ImageView ivMYellow,
            @NonNull ImageView ivTips, @NonNull LinearLayout llAwayJiao,
            @NonNull LinearLayout llAwayRed, @NonNull LinearLayout llAwayYellow,
            @NonNull LinearLayout llEventList, @NonNull LinearLayout llIcon,
            @NonNull LinearLayout llJiao, @NonNull LinearLayout llMRed,
            @NonNull LinearLayout llMYellow, @NonNull ConstraintLayout llShootingStraight,
            @NonNull SwitchButton lookGoal, @NonNull RecyclerView mRecycler1,
            @NonNull RecyclerView mRecycler2, @NonNull RelativeLayout rlLookGoal,
            @NonNull DoubleProgressBar spProgressBar, @NonNull ImageView startIcon,
            @NonNull ImageView stopIcon, @NonNull DoubleProgressBar szProgressBar,
            @NonNull MatchTrendView trendView, @NonNull TextView tvAttackK,
            @NonNull TextView tvAttackM, @NonNull TextView tvControlK, @NonNull TextView tvControlM,
            @NonNull TextView tvDangerousK, @NonNull TextView tvDangerousM,
            @NonNull TextView tvEvent, @NonNull TextView tvKJ, @NonNull TextView tvKR,
            @NonNull TextView tvKY, @NonNull TextView tvLive, @NonNull TextView tvMJ,
            @NonNull TextView tvMR, @NonNull TextView tvMY, @NonNull TextView tvMore,
            @NonNull TextView tvNameKain, @NonNull TextView tvNameMain, @NonNull TextView tvScore,
            @NonNull TextView tvSpqm, @NonNull TextView tvSpqmK, @NonNull TextView tvSpqmM,
            @NonNull TextView tvSzqm, @NonNull TextView tvSzqmK, @NonNull TextView tvSzqmM) {
        // Arguments are stored purely by position, and many neighbours share a type, such as the
        // TextViews. Swapping two of them at the call in bind would still compile, but each field
        // would then point at the wrong view.
        this.rootView = rootView;
        this.attackProgressView = attackProgressView;
        this.controlProgressView = controlProgressView;
        this.dangerousProgressView = dangerousProgressView;
        this.ivKJao = ivKJao;
        this.ivKRed = ivKRed;
        this.ivKTLogo = ivKTLogo;
        this.ivKYellow = ivKYellow;
        this.ivLogoKain = ivLogoKain;
        this.ivLogoMain = ivLogoMain;
        this.ivMJao = ivMJao;
        this.ivMRed = ivMRed;
        this.ivMTLogo = ivMTLogo;
        this.ivMYellow = ivMYellow;
        this.ivTips = ivTips;
        this.llAwayJiao = llAwayJiao;
        this.llAwayRed = llAwayRed;
        this.llAwayYellow = llAwayYellow;
        this.llEventList = llEventList;
        this.llIcon = llIcon;
        this.llJiao = llJiao;
        this.llMRed = llMRed;
        this.llMYellow = llMYellow;
        this.llShootingStraight = llShootingStraight;
        this.lookGoal = lookGoal;
        this.mRecycler1 = mRecycler1;
        this.mRecycler2 = mRecycler2;
        this.rlLookGoal = rlLookGoal;
        this.spProgressBar = spProgressBar;
        this.startIcon = startIcon;
        this.stopIcon = stopIcon;
        this.szProgressBar = szProgressBar;
        this.trendView = trendView;
        this.tvAttackK = tvAttackK;
        this.tvAttackM = tvAttackM;
        this.tvControlK = tvControlK;
        this.tvControlM = tvControlM;
        this.tvDangerousK = tvDangerousK;
        this.tvDangerousM = tvDangerousM;
        this.tvEvent = tvEvent;
        this.tvKJ = tvKJ;
        this.tvKR = tvKR;
        this.tvKY = tvKY;
        this.tvLive = tvLive;
        this.tvMJ = tvMJ;
        this.tvMR = tvMR;
        this.tvMY = tvMY;
        this.tvMore = tvMore;
        this.tvNameKain = tvNameKain;
        this.tvNameMain = tvNameMain;
        this.tvScore = tvScore;
        this.tvSpqm = tvSpqm;
        this.tvSpqmK = tvSpqmK;
        this.tvSpqmM = tvSpqmM;
        this.tvSzqm = tvSzqm;
        this.tvSzqmK = tvSzqmK;
        this.tvSzqmM = tvSzqmM;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView that bind received; this is the view to hand to
        // whatever hosts the layout.
        return rootView;
    }

    @NonNull
    public static FragmentMatchLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached; without a container, the root's layout
        // parameters from the XML cannot be resolved against one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With true,
        // LayoutInflater.inflate would return the parent rather than the layout's own root, and
        // bind needs that root. Passing parent still lets the inflater build layout parameters
        // suited to that container.
        View root = inflater.inflate(R.layout.fragment_match_live, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so the view still ends up inside parent
            // while root keeps pointing at the layout's top view.
            parent.addView(root);
        }
        // Any missing child makes bind throw, so a layout without a required id fails here at
        // inflate time rather than later, when a field is first used.
        return bind(root);
    }

    /**
     * Takes the top view of an already inflated fragment_match_live layout, which must be a
     * NestedScrollView or the final cast throws ClassCastException. Each child is found with
     * ViewBindings.findChildViewById, which searches beneath rootView by id.
     */
    @NonNull
    public static FragmentMatchLiveBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id so the exception below can name it.
        int id;
        // Every failed lookup leaves the labelled block by a break, and the block's normal end is
        // a return. Code after the block therefore runs only when some view is missing, and id
        // then holds that view's resource id.
        missingId: {
            // Lookups follow the same order as the fields, alphabetical by id, so when several
            // views are missing the message names the earliest. For example, if tvMore and tvScore
            // were both absent, the break at tvMore fires first and tvScore is never checked.
            id = R.id.attackProgressView;
            CircleProgressView attackProgressView = ViewBindings.findChildViewById(rootView, id);
            if (attackProgressView == null) {
                break missingId;
            }

            id = R.id.controlProgressView;
            CircleProgressView controlProgressView = ViewBindings.findChildViewById(rootView, id);
            if (controlProgressView == null) {
                break missingId;
            }

            id = R.id.dangerousProgressView;
            CircleProgressView dangerousProgressView = ViewBindings.findChildViewById(rootView, id);
            if (dangerousProgressView == null) {
                break missingId;
            }

            id = R.id.ivKJao;
            ImageView ivKJao = ViewBindings.findChildViewById(rootView, id);
            if (ivKJao == null) {
                break missingId;
            }

            id = R.id.ivKRed;
            ImageView ivKRed = ViewBindings.findChildViewById(rootView, id);
            if (ivKRed == null) {
                break missingId;
            }

            id = R.id.ivKTLogo;
            ImageView ivKTLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivKTLogo == null) {
                break missingId;
            }

            id = R.id.ivKYellow;
            ImageView ivKYellow = ViewBindings.findChildViewById(rootView, id);
            if (ivKYellow == null) {
                break missingId;
            }

            id = R.id.ivLogoKain;
            ImageView ivLogoKain = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoKain == null) {
                break missingId;
            }

            id = R.id.ivLogoMain;
            ImageView ivLogoMain = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoMain == null) {
                break missingId;
            }

            id = R.id.ivMJao;
            ImageView ivMJao = ViewBindings.findChildViewById(rootView, id);
            if (ivMJao == null) {
                break missingId;
            }

            id = R.id.ivMRed;
            ImageView ivMRed = ViewBindings.findChildViewById(rootView, id);
            if (ivMRed == null) {
                break missingId;
            }

            id = R.id.ivMTLogo;
            ImageView ivMTLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMTLogo == null) {
                break missingId;
            }

            id = R.id.ivMYellow;
            ImageView ivMYellow = ViewBindings.findChildViewById(rootView, id);
            if (ivMYellow == null) {
                break missingId;
            }

            id = R.id.ivTips;
            ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.llAwayJiao;
            LinearLayout llAwayJiao = ViewBindings.findChildViewById(rootView, id);
            if (llAwayJiao == null) {
                break missingId;
            }

            id = R.id.llAwayRed;
            LinearLayout llAwayRed = ViewBindings.findChildViewById(rootView, id);
            if (llAwayRed == null) {
                break missingId;
            }

            id = R.id.llAwayYellow;
            LinearLayout llAwayYellow = ViewBindings.findChildViewById(rootView, id);
            if (llAwayYellow == null) {
                break missingId;
            }

            id = R.id.llEventList;
            LinearLayout llEventList = ViewBindings.findChildViewById(rootView, id);
            if (llEventList == null) {
                break missingId;
            }

            id = R.id.llIcon;
            LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.llJiao;
            LinearLayout llJiao = ViewBindings.findChildViewById(rootView, id);
            if (llJiao == null) {
                break missingId;
            }

            id = R.id.llMRed;
            LinearLayout llMRed = ViewBindings.findChildViewById(rootView, id);
            if (llMRed == null) {
                break missingId;
            }

            id = R.id.llMYellow;
            LinearLayout llMYellow = ViewBindings.findChildViewById(rootView, id);
            if (llMYellow == null) {
                break missingId;
            }

            // Looked up as a ConstraintLayout; if the view under this id were some other class,
            // the cast on assignment would throw ClassCastException instead of taking the
            // missing-view path.
            id = R.id.llShootingStraight;
            ConstraintLayout llShootingStraight = ViewBindings.findChildViewById(rootView, id);
            if (llShootingStraight == null) {
                break missingId;
            }

            // lookGoal and rlLookGoal are separate ids and separate lookups, and both must exist
            // for bind to succeed.
            id = R.id.lookGoal;
            SwitchButton lookGoal = ViewBindings.findChildViewById(rootView, id);
            if (lookGoal == null) {
                break missingId;
            }

            id = R.id.mRecycler1;
            RecyclerView mRecycler1 = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler1 == null) {
                break missingId;
            }

            id = R.id.mRecycler2;
            RecyclerView mRecycler2 = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler2 == null) {
                break missingId;
            }

            id = R.id.rlLookGoal;
            RelativeLayout rlLookGoal = ViewBindings.findChildViewById(rootView, id);
            if (rlLookGoal == null) {
                break missingId;
            }

            id = R.id.spProgressBar;
            DoubleProgressBar spProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (spProgressBar == null) {
                break missingId;
            }

            id = R.id.startIcon;
            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.stopIcon;
            ImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
            if (stopIcon == null) {
                break missingId;
            }

            id = R.id.szProgressBar;
            DoubleProgressBar szProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (szProgressBar == null) {
                break missingId;
            }

            id = R.id.trendView;
            MatchTrendView trendView = ViewBindings.findChildViewById(rootView, id);
            if (trendView == null) {
                break missingId;
            }

            id = R.id.tvAttackK;
            TextView tvAttackK = ViewBindings.findChildViewById(rootView, id);
            if (tvAttackK == null) {
                break missingId;
            }

            id = R.id.tvAttackM;
            TextView tvAttackM = ViewBindings.findChildViewById(rootView, id);
            if (tvAttackM == null) {
                break missingId;
            }

            id = R.id.tvControlK;
            TextView tvControlK = ViewBindings.findChildViewById(rootView, id);
            if (tvControlK == null) {
                break missingId;
            }

            id = R.id.tvControlM;
            TextView tvControlM = ViewBindings.findChildViewById(rootView, id);
            if (tvControlM == null) {
                break missingId;
            }

            id = R.id.tvDangerousK;
            TextView tvDangerousK = ViewBindings.findChildViewById(rootView, id);
            if (tvDangerousK == null) {
                break missingId;
            }

            id = R.id.tvDangerousM;
            TextView tvDangerousM = ViewBindings.findChildViewById(rootView, id);
            if (tvDangerousM == null) {
                break missingId;
            }

            id = R.id.tvEvent;
            TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tvKJ;
            TextView tvKJ = ViewBindings.findChildViewById(rootView, id);
            if (tvKJ == null) {
                break missingId;
            }

            id = R.id.tvKR;
            TextView tvKR = ViewBindings.findChildViewById(rootView, id);
            if (tvKR == null) {
                break missingId;
            }

            id = R.id.tvKY;
            TextView tvKY = ViewBindings.findChildViewById(rootView, id);
            if (tvKY == null) {
                break missingId;
            }

            id = R.id.tvLive;
            TextView tvLive = ViewBindings.findChildViewById(rootView, id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tvMJ;
            TextView tvMJ = ViewBindings.findChildViewById(rootView, id);
            if (tvMJ == null) {
                break missingId;
            }

            id = R.id.tvMR;
            TextView tvMR = ViewBindings.findChildViewById(rootView, id);
            if (tvMR == null) {
                break missingId;
            }

            id = R.id.tvMY;
            TextView tvMY = ViewBindings.findChildViewById(rootView, id);
            if (tvMY == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvNameKain;
            TextView tvNameKain = ViewBindings.findChildViewById(rootView, id);
            if (tvNameKain == null) {
                break missingId;
            }

            id = R.id.tvNameMain;
            TextView tvNameMain = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMain == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvSpqm;
            TextView tvSpqm = ViewBindings.findChildViewById(rootView, id);
            if (tvSpqm == null) {
                break missingId;
            }

            id = R.id.tvSpqmK;
            TextView tvSpqmK = ViewBindings.findChildViewById(rootView, id);
            if (tvSpqmK == null) {
                break missingId;
            }

            id = R.id.tvSpqmM;
            TextView tvSpqmM = ViewBindings.findChildViewById(rootView, id);
            if (tvSpqmM == null) {
                break missingId;
            }

            id = R.id.tvSzqm;
            TextView tvSzqm = ViewBindings.findChildViewById(rootView, id);
            if (tvSzqm == null) {
                break missingId;
            }

            id = R.id.tvSzqmK;
            TextView tvSzqmK = ViewBindings.findChildViewById(rootView, id);
            if (tvSzqmK == null) {
                break missingId;
            }

            // Last lookup; getting past it means all 56 required children were found.
            id = R.id.tvSzqmM;
            TextView tvSzqmM = ViewBindings.findChildViewById(rootView, id);
            if (tvSzqmM == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a NestedScrollView, matching the
            // rootView field and getRoot's return type; this line is reached only when no lookup
            // broke out of the block.
            return new FragmentMatchLiveBinding((NestedScrollView) rootView, attackProgressView,
                    controlProgressView, dangerousProgressView, ivKJao, ivKRed, ivKTLogo,
                    ivKYellow, ivLogoKain, ivLogoMain, ivMJao, ivMRed, ivMTLogo, ivMYellow, ivTips,
                    llAwayJiao, llAwayRed, llAwayYellow, llEventList, llIcon, llJiao, llMRed,
                    llMYellow, llShootingStraight, lookGoal, mRecycler1, mRecycler2, rlLookGoal,
                    spProgressBar, startIcon, stopIcon, szProgressBar, trendView, tvAttackK,
                    tvAttackM, tvControlK, tvControlM, tvDangerousK, tvDangerousM, tvEvent, tvKJ,
                    tvKR, tvKY, tvLive, tvMJ, tvMR, tvMY, tvMore, tvNameKain, tvNameMain, tvScore,
                    tvSpqm, tvSpqmK, tvSpqmM, tvSzqm, tvSzqmK, tvSzqmM);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // tvScore is reported by a name ending in id/tvScore rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of inflate or bind get this exception and never a partly filled binding, since
        // the constructor has not run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
