/*
 * Gives typed access to the views of the truth-or-dare screen layout. inflate builds the view tree
 * and passes its root to bind, or a caller passes an already inflated root straight to bind. bind
 * resolves twenty-six child views by id in a fixed order and builds the object only when every
 * lookup succeeds. After construction nothing is reassigned: callers reach the hierarchy through
 * getRoot and the public fields, and each field refers to a view inside the bound tree.
 */
package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

/**
 * Holds typed references to the views of the activity_zalrero layout, rooted at a
 * RelativeLayout. Every field is non-null once bind returns, because bind throws instead of
 * building a partial instance.
 */
public final class ActivityTruthOrDareBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Also used as the search scope for img1 and txt1 in bind, so the subtree of this view must
     * contain views with the ids img and txt.
     */
    @NonNull
    public final LinearLayout btDare;

    @NonNull
    public final LinearLayout btNo;

    @NonNull
    public final LinearLayout btPlay;

    @NonNull
    public final LinearLayout btRandom;

    @NonNull
    public final LinearLayout btTruth;

    @NonNull
    public final LinearLayout btYes;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout containerActionButtons;

    @NonNull
    public final LinearLayout containerQuestion;

    @NonNull
    public final LinearLayout containerRate;

    @NonNull
    public final LinearLayout containerResult;

    /**
     * Found by searching the whole root for R.id.img. The same id also appears inside btDare, so
     * this holds whichever match the root search reaches first.
     */
    @NonNull
    public final ImageView img;

    /**
     * Resolved with R.id.img but searched only under btDare, so it refers to an image inside that
     * button.
     */
    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView imgBg;

    /**
     * Each of the five rating images is required separately; a layout lacking any one of them
     * makes bind throw with that view's id.
     */
    @NonNull
    public final ImageView imgRating1;

    @NonNull
    public final ImageView imgRating2;

    @NonNull
    public final ImageView imgRating3;

    @NonNull
    public final ImageView imgRating4;

    @NonNull
    public final ImageView imgRating5;

    @NonNull
    public final ImageView imgResult;

    /**
     * Found by a root-wide search for R.id.txt, the same id that txt1 resolves under btDare.
     */
    @NonNull
    public final TextView txt;

    /**
     * Resolved with R.id.txt inside btDare only, so it refers to a label within that button.
     */
    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txtActionType;

    @NonNull
    public final TextView txtPlayerName;

    @NonNull
    public final TextView txtQuestion;

    @NonNull
    public final TextView txtThankYou;

    /**
     * The constructor is private, so instances come only from bind, which checks every argument
     * before the call. Many parameters share a type, so a swapped argument in bind would still
     * compile; the order there must match this list exactly.
     */
    private ActivityTruthOrDareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btDare,
            @NonNull LinearLayout btNo, @NonNull LinearLayout btPlay, @NonNull LinearLayout btRandom,
            @NonNull LinearLayout btTruth, @NonNull LinearLayout btYes, @NonNull LinearLayout container,
            @NonNull LinearLayout containerActionButtons, @NonNull LinearLayout containerQuestion,
            @NonNull LinearLayout containerRate, @NonNull LinearLayout containerResult, @NonNull ImageView img,
            @NonNull ImageView img1, @NonNull ImageView imgBg, @NonNull ImageView imgRating1,
            @NonNull ImageView imgRating2, @NonNull ImageView imgRating3, @NonNull ImageView imgRating4,
            @NonNull ImageView imgRating5, @NonNull ImageView imgResult, @NonNull TextView txt,
            @NonNull TextView txt1, @NonNull TextView txtActionType, @NonNull TextView txtPlayerName,
            @NonNull TextView txtQuestion, @NonNull TextView txtThankYou) {
        this.rootView = rootView;
        this.btDare = btDare;
        this.btNo = btNo;
        this.btPlay = btPlay;
        this.btRandom = btRandom;
        this.btTruth = btTruth;
        this.btYes = btYes;
        this.container = container;
        this.containerActionButtons = containerActionButtons;
        this.containerQuestion = containerQuestion;
        this.containerRate = containerRate;
        this.containerResult = containerResult;
        this.img = img;
        this.img1 = img1;
        this.imgBg = imgBg;
        this.imgRating1 = imgRating1;
        this.imgRating2 = imgRating2;
        this.imgRating3 = imgRating3;
        this.imgRating4 = imgRating4;
        this.imgRating5 = imgRating5;
        this.imgResult = imgResult;
        this.txt = txt;
        this.txt1 = txt1;
        this.txtActionType = txtActionType;
        this.txtPlayerName = txtPlayerName;
        this.txtQuestion = txtQuestion;
        this.txtThankYou = txtThankYou;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that was handed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityTruthOrDareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent layout to build layout params from. The
        // root's layout_ attributes therefore do not take effect until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTruthOrDareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root instead
        // of the parent, and that root is what bind needs. The parent, when given, only supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_zalrero, parent, false);
        // Passing attachToParent true with a null parent throws NullPointerException at addView,
        // so callers must supply a parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a root inflated elsewhere as well as one from inflate. The root must be a
     * RelativeLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static ActivityTruthOrDareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, and the labeled block is left at the first null
        // result. After the block, id therefore names the view that was not found. If several
        // views are absent, only the first one in this order is reported: for example, a layout
        // without bt_no and img_bg reports bt_no.
        missingId: {
            id = R.id.bt_dare;
            LinearLayout btDare = ViewBindings.findChildViewById(rootView, id);
            if (btDare == null) {
                break missingId;
            }

            id = R.id.bt_no;
            LinearLayout btNo = ViewBindings.findChildViewById(rootView, id);
            if (btNo == null) {
                break missingId;
            }

            id = R.id.bt_play;
            LinearLayout btPlay = ViewBindings.findChildViewById(rootView, id);
            if (btPlay == null) {
                break missingId;
            }

            id = R.id.bt_random;
            LinearLayout btRandom = ViewBindings.findChildViewById(rootView, id);
            if (btRandom == null) {
                break missingId;
            }

            id = R.id.bt_truth;
            LinearLayout btTruth = ViewBindings.findChildViewById(rootView, id);
            if (btTruth == null) {
                break missingId;
            }

            id = R.id.bt_yes;
            LinearLayout btYes = ViewBindings.findChildViewById(rootView, id);
            if (btYes == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.container_action_buttons;
            LinearLayout containerActionButtons = ViewBindings.findChildViewById(rootView, id);
            if (containerActionButtons == null) {
                break missingId;
            }

            id = R.id.container_question;
            LinearLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
            if (containerQuestion == null) {
                break missingId;
            }

            id = R.id.container_rate;
            LinearLayout containerRate = ViewBindings.findChildViewById(rootView, id);
            if (containerRate == null) {
                break missingId;
            }

            id = R.id.container_result;
            LinearLayout containerResult = ViewBindings.findChildViewById(rootView, id);
            if (containerResult == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The second lookup of R.id.img depends on btDare, so it has to stay after the bt_dare
            // lookup.
            id = R.id.img;
            ImageView img1 = ViewBindings.findChildViewById(btDare, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_rating_1;
            ImageView imgRating1 = ViewBindings.findChildViewById(rootView, id);
            if (imgRating1 == null) {
                break missingId;
            }

            id = R.id.img_rating_2;
            ImageView imgRating2 = ViewBindings.findChildViewById(rootView, id);
            if (imgRating2 == null) {
                break missingId;
            }

            id = R.id.img_rating_3;
            ImageView imgRating3 = ViewBindings.findChildViewById(rootView, id);
            if (imgRating3 == null) {
                break missingId;
            }

            id = R.id.img_rating_4;
            ImageView imgRating4 = ViewBindings.findChildViewById(rootView, id);
            if (imgRating4 == null) {
                break missingId;
            }

            id = R.id.img_rating_5;
            ImageView imgRating5 = ViewBindings.findChildViewById(rootView, id);
            if (imgRating5 == null) {
                break missingId;
            }

            id = R.id.img_result;
            ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
            if (imgResult == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Like img1, this repeats an id already used at root level but narrows the search to
            // btDare.
            id = R.id.txt;
            TextView txt1 = ViewBindings.findChildViewById(btDare, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt_action_type;
            TextView txtActionType = ViewBindings.findChildViewById(rootView, id);
            if (txtActionType == null) {
                break missingId;
            }

            id = R.id.txt_player_name;
            TextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerName == null) {
                break missingId;
            }

            id = R.id.txt_question;
            TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestion == null) {
                break missingId;
            }

            id = R.id.txt_thank_you;
            TextView txtThankYou = ViewBindings.findChildViewById(rootView, id);
            if (txtThankYou == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups returned non-null. The root cast happens
            // here, after the lookups, so a root of the wrong type throws ClassCastException only
            // once every child was found.
            return new ActivityTruthOrDareBinding((RelativeLayout) rootView, btDare, btNo, btPlay, btRandom,
                    btTruth, btYes, container, containerActionButtons, containerQuestion, containerRate,
                    containerResult, img, img1, imgBg, imgRating1, imgRating2, imgRating3, imgRating4,
                    imgRating5, imgResult, txt, txt1, txtActionType, txtPlayerName, txtQuestion,
                    txtThankYou);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example,
        // R.id.bt_no becomes com.zalrero.spin_the_bottle:id/bt_no, so the message names the view
        // in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, which keeps its @NonNull result and every
        // @NonNull field honest.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
