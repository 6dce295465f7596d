package com.zalrero.spin_the_bottle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrero.spin_the_bottle.R;

/**
 * Binding for item_player_rating: a LinearLayout root with three required children, the cup icon
 * imgCup, the name txtPlayerName and the score txtPlayerScore.
 */
public final class ItemPlayerRatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCup;

    @NonNull
    public final TextView txtPlayerName;

    @NonNull
    public final TextView txtPlayerScore;

    private ItemPlayerRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCup,
            @NonNull TextView txtPlayerName, @NonNull TextView txtPlayerScore) {
        this.rootView = rootView;
        this.imgCup = imgCup;
        this.txtPlayerName = txtPlayerName;
        this.txtPlayerScore = txtPlayerScore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlayerRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlayerRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_player_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlayerRatingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run img_cup, txt_player_name, txt_player_score and stop at the first view not
        // found, so the exception names only that one. Descendants are searched, never the root.
        missingId: {
            id = R.id.img_cup;
            ImageView imgCup = ViewBindings.findChildViewById(rootView, id);
            if (imgCup == null) {
                break missingId;
            }

            id = R.id.txt_player_name;
            TextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerName == null) {
                break missingId;
            }

            id = R.id.txt_player_score;
            TextView txtPlayerScore = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayerScore == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ItemPlayerRatingBinding((LinearLayout) rootView, imgCup, txtPlayerName,
                    txtPlayerScore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
