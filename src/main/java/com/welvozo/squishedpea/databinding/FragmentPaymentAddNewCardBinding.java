/*
 * Holds the views of the add-new-card payment form under a ConstraintLayout root. These are text
 * inputs, TextInputLayouts, three dropdowns, a switch, a check box, images, labels, a progress
 * bar, a submit button and a toolbar binding. The public constructor is the only way to create an
 * instance. It takes 42 references and stores each in the final field of the same name, with no
 * lookups and no checks. getRoot returns the root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaymentAddNewCardBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    /**
     * dropdownOne, dropdownTwo and dropdownThree are MaterialAutoCompleteTextView, so what a user
     * picks shows up as the view's text.
     */
    @NonNull public final MaterialAutoCompleteTextView dropdownOne;

    @NonNull public final MaterialAutoCompleteTextView dropdownTwo;

    @NonNull public final MaterialButton submitButton;

    @NonNull public final SwitchMaterial switchMaterial;

    @NonNull public final CheckBox checkBox;

    /**
     * There are eleven TextInputEditText fields, inputOne to inputEleven, but thirteen
     * TextInputLayout fields. Do not assume a layout field pairs with the input of the same
     * number.
     */
    @NonNull public final TextInputEditText inputOne;

    @NonNull public final TextInputEditText inputTwo;

    @NonNull public final TextInputEditText inputThree;

    @NonNull public final TextInputEditText inputFour;

    @NonNull public final TextInputEditText inputFive;

    @NonNull public final TextInputEditText inputSix;

    @NonNull public final TextInputEditText inputSeven;

    @NonNull public final TextInputEditText inputEight;

    @NonNull public final TextInputEditText inputNine;

    /**
     * Declared between inputNine and inputTen, matching its position in the constructor. Argument
     * position there, not the name, decides which view lands in which field.
     */
    @NonNull public final MaterialAutoCompleteTextView dropdownThree;

    @NonNull public final TextInputEditText inputTen;

    @NonNull public final TextInputEditText inputEleven;

    /**
     * A binding, not a view. Reach the toolbar's own views through it.
     */
    @NonNull public final ToolbarBasicBinding toolbar;

    /**
     * Five ImageView fields, imageOne to imageFive, are all passed together in the constructor, so
     * swapping two of them compiles without complaint.
     */
    @NonNull public final ImageView imageOne;

    @NonNull public final ImageView imageTwo;

    @NonNull public final ImageView imageThree;

    @NonNull public final ImageView imageFour;

    @NonNull public final ImageView imageFive;

    @NonNull public final TextInputLayout layoutOne;

    @NonNull public final TextInputLayout layoutTwo;

    @NonNull public final TextInputLayout layoutThree;

    @NonNull public final TextInputLayout layoutFour;

    @NonNull public final TextInputLayout layoutFive;

    @NonNull public final TextInputLayout layoutSix;

    @NonNull public final TextInputLayout layoutSeven;

    @NonNull public final TextInputLayout layoutEight;

    @NonNull public final TextInputLayout layoutNine;

    @NonNull public final TextInputLayout layoutTen;

    @NonNull public final TextInputLayout layoutEleven;

    @NonNull public final TextInputLayout layoutTwelve;

    @NonNull public final TextInputLayout layoutThirteen;

    /**
     * The single ProgressBar, passed after the thirteen layouts and before the four text views.
     */
    @NonNull public final ProgressBar progressBar;

    /**
     * The four TextView fields are the last constructor parameters, in the order textOne to
     * textFour.
     */
    @NonNull public final TextView textOne;

    @NonNull public final TextView textTwo;

    @NonNull public final TextView textThree;

    @NonNull public final TextView textFour;

    public FragmentPaymentAddNewCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialAutoCompleteTextView dropdownOne,
            @NonNull MaterialAutoCompleteTextView dropdownTwo, @NonNull MaterialButton submitButton,
            @NonNull SwitchMaterial switchMaterial, @NonNull CheckBox checkBox,
            @NonNull TextInputEditText inputOne, @NonNull TextInputEditText inputTwo,
            @NonNull TextInputEditText inputThree, @NonNull TextInputEditText inputFour,
            @NonNull TextInputEditText inputFive, @NonNull TextInputEditText inputSix,
            @NonNull TextInputEditText inputSeven, @NonNull TextInputEditText inputEight,
            @NonNull TextInputEditText inputNine,
            @NonNull MaterialAutoCompleteTextView dropdownThree, @NonNull TextInputEditText inputTen,
            @NonNull TextInputEditText inputEleven, @NonNull ToolbarBasicBinding toolbar,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree, @NonNull ImageView imageFour,
            @NonNull ImageView imageFive, @NonNull TextInputLayout layoutOne,
            @NonNull TextInputLayout layoutTwo, @NonNull TextInputLayout layoutThree,
            @NonNull TextInputLayout layoutFour, @NonNull TextInputLayout layoutFive,
            @NonNull TextInputLayout layoutSix, @NonNull TextInputLayout layoutSeven,
            @NonNull TextInputLayout layoutEight, @NonNull TextInputLayout layoutNine,
            @NonNull TextInputLayout layoutTen, @NonNull TextInputLayout layoutEleven,
            @NonNull TextInputLayout layoutTwelve, @NonNull TextInputLayout layoutThirteen,
            @NonNull ProgressBar progressBar, @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull TextView textThree, @NonNull TextView textFour) {
        this.rootView = rootView;
        this.dropdownOne = dropdownOne;
        this.dropdownTwo = dropdownTwo;
        this.submitButton = submitButton;
        this.switchMaterial = switchMaterial;
        this.checkBox = checkBox;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.inputEight = inputEight;
        this.inputNine = inputNine;
        this.dropdownThree = dropdownThree;
        this.inputTen = inputTen;
        this.inputEleven = inputEleven;
        this.toolbar = toolbar;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.layoutNine = layoutNine;
        this.layoutTen = layoutTen;
        this.layoutEleven = layoutEleven;
        this.layoutTwelve = layoutTwelve;
        this.layoutThirteen = layoutThirteen;
        this.progressBar = progressBar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout root, upcast to View.
        return rootView;
    }
}
