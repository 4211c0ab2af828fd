/*
 * Inflates the log-in layout through data binding under Robolectric. It checks that the binding
 * and each listed view field are non-null, and that the root view maps back to the same binding
 * object.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import cn.dalvero.lyva.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormBindingTest {
  @Test
  public void theLoginLayoutInflatesIntoItsBindingWithEveryMappedView() {
    // The inflater uses the application context wrapped in the AppCompat light theme, so the
    // layout inflates under that theme.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light));
    // With a null parent and attach set to false, the root stays unattached, and the binding alone
    // holds the tree.
    FormBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);

    assertNotNull(binding);
    for (View view : new View[] {binding.submitButton, binding.agreeCheckBox, binding.inputText,
        binding.iconFirst, binding.iconSecond, binding.iconThird, binding.iconFourth,
        binding.titleFirst, binding.titleSecond, binding.titleThird}) {
      assertNotNull(view);
    }
    // findBinding on the root must return this same object, which shows the binding registered
    // itself on its root view.
    assertSame(binding, DataBindingUtil.findBinding(binding.getRoot()));
  }
}
