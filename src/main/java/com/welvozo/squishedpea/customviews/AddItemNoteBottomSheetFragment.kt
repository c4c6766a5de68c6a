/*
 * Lets the user edit a cart item's note in an expanded bottom sheet. The field starts with the
 * existing note, and the cursor is placed at its end. After every edit, a character counter and a
 * validation error under the field are refreshed. The keyboard's Done action is handed to a
 * TextEditorActionListener that gets index 0, this fragment and the binding. noteCallback is a
 * public slot that the caller can set; this class never invokes it.
 */
package com.welvozo.squishedpea.customviews

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvozo.squishedpea.databinding.AddItemNoteBottomSheetBinding
import com.welvozo.squishedpea.utils.TextFieldValidationService
import com.welvozo.squishedpea.utils.extension.toTrimmedString
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class AddItemNoteBottomSheetFragment(private val cartItemNote: String) : BottomSheetDialogFragment() {

    /**
     * The no-argument form starts with an empty note.
     */
    constructor() : this("")

    private var binding: AddItemNoteBottomSheetBinding? = null
    var noteCallback: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = AddItemNoteBottomSheetBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adjust-resize shrinks the dialog window when the keyboard opens, so the field and
        // counter stay above the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding!!.apply {

            etAddNotes.apply {
                requestFocus()
                setText(nullSafeString(cartItemNote))
                // For example, a 12-character note puts the cursor at index 12, after its last
                // character.
                setSelection(cartItemNote.length)
            }
            // The first counter value is set here because the watcher only runs on later edits.
            val numberOfCharactersTyped = getString(R.string.add_note_counter, cartItemNote.length)
            txtNoteCounter.text = numberOfCharactersTyped

            etAddNotes.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not used
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not used
                }

                override fun afterTextChanged(s: Editable?) {
                    // The counter counts the raw length, spaces included, while validation checks
                    // the trimmed text. For example, "ab " shows 3 but validates "ab". A valid
                    // note sets the error to null, which clears it.
                    txtNoteCounter.text =
                        getString(R.string.add_note_counter, s?.length)
                    val textToValidate = s.toTrimmedString()
                    val errorMsg = getString(R.string.enter_alphanumeric_characters_only)
                    val error = if (TextFieldValidationService.isValidNote(textToValidate)) null else errorMsg
                    binding!!.layoutNotes.error = error
                }

            })

            etAddNotes.apply {
                // These settings are applied after the watcher is added. IME_ACTION_DONE requests
                // a Done key. setRawInputType sets a plain text class without the changes
                // setInputType would also make to the view.
                imeOptions = EditorInfo.IME_ACTION_DONE
                setRawInputType(InputType.TYPE_CLASS_TEXT)
                setOnEditorActionListener(TextEditorActionListener(0, this@AddItemNoteBottomSheetFragment, binding!!))
            }
        }
    }

    companion object
}
