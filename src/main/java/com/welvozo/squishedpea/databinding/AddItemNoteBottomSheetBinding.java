package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'add_item_note_bottom_sheet.xml': the note field of a cart item and its character count.
 */
public final class AddItemNoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout layoutNotes;

  @NonNull
  public final TextInputEditText etAddNotes;

  @NonNull
  public final TextView txtNoteCounter;

  private AddItemNoteBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout layoutNotes, @NonNull TextInputEditText etAddNotes, @NonNull TextView txtNoteCounter) {
    this.rootView = rootView;
    this.layoutNotes = layoutNotes;
    this.etAddNotes = etAddNotes;
    this.txtNoteCounter = txtNoteCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_item_note_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemNoteBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_notes;
      TextInputLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.et_add_notes;
      TextInputEditText etAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (etAddNotes == null) {
        break missingId;
      }

      id = R.id.txt_note_counter;
      TextView txtNoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteCounter == null) {
        break missingId;
      }

      return new AddItemNoteBottomSheetBinding((ConstraintLayout) rootView, layoutNotes, etAddNotes, txtNoteCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
