/*
 * Fetches the catalog again while suspended, then refreshes the shown skin and opens a bottom
 * sheet. The callback given to CatalogLoader.request resumes the coroutine with its ValuePair, so
 * the rest of invoke runs only after the answer arrives. CatalogLoader.result stays untouched,
 * because request is called rather than load.
 */
package app.listeners

import android.widget.Button
import android.widget.Toast
import app.lang.NoValue
import app.lang.ValuePair
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solnevo.wapp.fragments.details.DetailsFragment
import com.solnevo.wapp.net.CatalogLoader
import com.solnevo.wapp.net.GameSkin
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import net.bfcbgw.mod.master.R

/**
 * The details screen's action: asks the catalog again and takes the entry with the shown skin's id
 * as DetailsFragment.skin, then offers to open it in a bottom sheet. Built as
 * new LoadDetailsTask(fragment, null) and launched as a coroutine block.
 */
class LoadDetailsTask(private val fragment: DetailsFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val answer = suspendCancellableCoroutine<ValuePair> { continuation ->
            CatalogLoader.of(fragment).request(fragment.requireContext()) { pair ->
                continuation.resume(pair)
                NoValue.INSTANCE
            }
        }
        @Suppress("UNCHECKED_CAST")
        val skins = answer.first as List<GameSkin>?
        if (skins == null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error, answer.second), Toast.LENGTH_LONG).show()
            fragment.setCheckingState(false)
            return
        }
        // When no skin in the answer has the shown id, DetailsFragment.skin keeps its old value.
        skins.find { it.id == DetailsFragment.skin?.id }?.let { DetailsFragment.skin = it }
        // requireContext throws IllegalStateException if the fragment was detached while the
        // request was pending.
        val dialog = BottomSheetDialog(fragment.requireContext())
        dialog.setContentView(R.layout.bottom_sheet)
        dialog.findViewById<Button>(R.id.openBtn)!!.setOnClickListener(DetailsClickListener(dialog, fragment))
        dialog.setOnDismissListener(DialogDismissListener(fragment))
        dialog.setOnCancelListener(DialogCancelListener(fragment))
        dialog.show()
    }
}
