package app.util2

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * Work done first thing when the application starts: sets up the default Firebase app, which the
 * analytics, messaging and remote config calls that follow rely on.
 */
object AppInit {
    @JvmStatic
    fun initialize(application: Application) {
        FirebaseApp.initializeApp(application)
    }
}
