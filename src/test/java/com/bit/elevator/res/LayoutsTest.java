/*
 * Finds every generated view-binding class by listing the compiled binding package's directory,
 * then calls each one's static inflate with a themed inflater. Failures from inside an inflate are
 * collected rather than thrown, so one run reports every broken layout.
 */
package com.bit.elevator.res;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.bit.elevator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every screen's layout inflates through its binding class: each view the binding looks up is there, of its type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The app theme is applied so that theme attributes the layouts refer to resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The package's class files are read straight from the test classpath, so this works only
        // while that package sits in a plain directory rather than a jar.
        File dir = new File(ClassLoader.getSystemResource("com/bit/elevator/databinding").toURI());
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> binding = Class.forName("com.bit.elevator.databinding." + name.replace(".class", ""));
            count++;
            try {
                // inflate is static, hence the null receiver; a missing method throws directly and
                // fails the test outright.
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                // The real inflation error is the wrapped cause, not the reflection wrapper.
                failed.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        // Requiring more than 400 bindings keeps an empty or misplaced directory from passing with
        // nothing checked.
        assertTrue(count + " bindings, failed: " + failed, count > 400 && failed.isEmpty());
    }
}
