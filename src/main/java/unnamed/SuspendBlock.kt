package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.bridavo.anthem.AnthemApp
import com.bridavo.anthem.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The backup import that the settings screen's document picker starts (MultiCaseSuspendLambda
 * case 18, kind 17, the only kind): restores the picked bundle, then says how it went.
 */
class SuspendBlock(
    private val context: Context,
    private val uri: Uri,
    private val app: AnthemApp,
    cont: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val restored = withContext(Dispatchers.IO) {
            runCatching {
                context.contentResolver.openInputStream(uri)!!.use { BackupWriter.restore(app, it) }
            }.isSuccess
        }
        withContext(Dispatchers.Main) {
            Toast.makeText(context, if (restored) R.string.backup_restored else R.string.backup_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
