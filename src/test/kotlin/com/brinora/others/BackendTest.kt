package com.brinora.others

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.brinora.CommunityApplication
import com.brinora.data.database.SharedPreferenceData
import com.brinora.stub.Backend
import com.brinora.utils.Constants
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Area E tests: the backend stand-in around each test and member M100001 signed in (unpaid). */
@Config(application = CommunityApplication::class)
abstract class BackendTest {
    lateinit var backend: Backend
    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = Backend.start()
        signIn("M100001")
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    fun signIn(matriId: String) {
        for ((key, value) in mapOf("UserMatriId" to matriId, "Gender" to "1", "publish_status" to "1", "domain_name" to "examplematrimony"))
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(app, key, value)
        Constants.MATRIID = matriId
        Constants.USER_GENDER = "1"
    }

    /** Runs the main looper (and its frames) until the backend's answer has arrived and shows. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
}
