/*
 * Asks the user to confirm leaving, with a yes/no alert built inside a DialogFragment. The yes
 * button closes the hosting activity, and the no button only closes the dialog.
 */
package uit.quocnguyen.challengeyourbrain.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import uit.quocnguyen.challengeyourbrain.R;

public class ConfirmToExitDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // dialog must be shown from an activity.
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.confirm_to_exit)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Finishing the hosting activity also takes this dialog away.
                        requireActivity().finish();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaves the activity running and only removes the dialog.
                        dismiss();
                    }
                })
                .create();
    }
}
