/*
 * Checks the generated data-binding classes under Robolectric. It finds them by listing the
 * directory that holds two known binding classes, calls each one's static inflate(LayoutInflater),
 * and asserts that every public instance field up the class chain is non-null. A second test
 * checks that four fields of the series details binding hold the views with the expected ids. A
 * third checks that a fixed numeric resource id resolves to the intro clip's name. All inflation
 * goes through an inflater wrapped in R.style.AppTheme.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import com.cylalix.stream.R
import com.jaldevan.android.vlcplayer.databinding.VlcTrackSelectionFragmentBinding
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    /** Each binding class inflates its layout through its own inflate(LayoutInflater) and finds every view it holds. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // Wraps the application in AppTheme so that layouts inflate with the app's theme
        // attributes available.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Each reference class's own .class file locates its package directory. Every file there
        // whose name has no '$' (so no nested or synthetic classes) is loaded without being
        // initialized. The File(toURI) step needs the classes to sit in a directory rather than a
        // jar.
        val classes = listOf(ActivityLoginBinding::class.java, VlcTrackSelectionFragmentBinding::class.java).flatMap { k ->
            File(k.getResource(k.simpleName + ".class")!!.toURI()).parentFile.list()!!.filter { '$' !in it }
                .map { Class.forName(k.packageName + "." + it.removeSuffix(".class"), false, k.classLoader) }
        }
        var inflated = 0
        for (cls in classes) {
            // Only a static method taking exactly one LayoutInflater and returning the class's own
            // type counts. Classes without one are skipped and never reach the tally.
            val inflate = cls.declaredMethods.firstOrNull {
                Modifier.isStatic(it.modifiers) && it.returnType == cls && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
            } ?: continue
            val binding = inflate.invoke(null, inflater)
            assertNotNull(cls.name, binding)
            var c: Class<*> = cls
            // Walks from the binding class up to, but not including, ViewDataBinding, so fields
            // declared in a base binding class are checked too. Stopping at Any ends the walk for
            // classes outside that hierarchy.
            while (c != ViewDataBinding::class.java && c != Any::class.java) {
                c.declaredFields.filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .forEach { assertNotNull(cls.simpleName + "." + it.name, it.get(binding)) }
                c = c.superclass
            }
            inflated++
        }
        // This is the number of classes that had such an inflate method. Adding or removing one in
        // either package changes it.
        assertEquals(71, inflated)
    }

    /** The series details binding hands each layout view to the field of its name. */
    @Test
    fun seriesDetailsFieldsHoldTheirOwnViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val binding = SeriesDetailsBinding.inflate(inflater)
        // Compares ids, not view instances, so a field wired to the wrong view of the same type
        // still fails.
        assertEquals(listOf(R.id.hgvSeasons, R.id.hgvEpisodes, R.id.txtTitleShowDetails, R.id.txtInfo),
            listOf(binding.seasonsGrid, binding.episodesGrid, binding.titleText, binding.descriptionText).map { it.id })
    }

    /** SplashActivity plays android.resource://<package>/2131820553: public.xml keeps the intro clip there. */
    @Test
    fun introClipStandsAtTheIdTheSplashOpens() {
        // getResourceName returns package:type/name, and dropping the package part keeps the check
        // independent of the package name.
        assertEquals("raw/intro_video", RuntimeEnvironment.getApplication().resources.getResourceName(2131820553).substringAfter(':'))
    }
}
