/*
 * Checks the generated view-binding classes: each one's static inflate must return a root and fill
 * every public instance field with a view, found by reflection so new views are covered without
 * editing the test. A second test removes one view from an inflated layout and expects bind to
 * fail with that view's full resource name.
 */
package com.jalsaza.dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsaza.dog.databinding.FragmentABinding;
import com.jalsaza.dog.databinding.FragmentBBinding;
import com.jalsaza.dog.databinding.FragmentCBinding;
import com.jalsaza.dog.databinding.FragmentClientsBinding;
import com.jalsaza.dog.databinding.FragmentDBinding;
import com.jalsaza.dog.databinding.FragmentEBinding;
import com.jalsaza.dog.databinding.FragmentEducationalBinding;
import com.jalsaza.dog.databinding.FragmentFirstBinding;
import com.jalsaza.dog.databinding.FragmentPrivacyBinding;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Job 14: each binding class inflates its layout and binds every view it holds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * Built from a set-up activity so the layouts inflate against a real activity context.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.buildActivity(LoginActivity.class).setup().get());

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        Class<?>[] bindings = {FragmentABinding.class, FragmentBBinding.class, FragmentCBinding.class,
                FragmentClientsBinding.class, FragmentDBinding.class, FragmentEBinding.class,
                FragmentEducationalBinding.class, FragmentFirstBinding.class, FragmentPrivacyBinding.class};
        for (Class<?> type : bindings) {
            // inflate(LayoutInflater) is static, hence the null receiver; each class must declare
            // that exact signature or getMethod throws.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                // Static members are skipped; only the per-instance view references are checked.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        FragmentEBinding e = FragmentEBinding.inflate(inflater);
        // Besides existing, these three buttons must show an image.
        assertNotNull(e.btnDial.getDrawable());
        assertNotNull(e.btnEmail.getDrawable());
        assertNotNull(e.btnShare.getDrawable());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // Inflated with no parent; the view is then taken out of its own parent so bind cannot
        // find it.
        View root = inflater.inflate(R.layout.fragment_a, null);
        View scannedValue = root.findViewById(R.id.scannedValueTv);
        ((ViewGroup) scannedValue.getParent()).removeView(scannedValue);
        NullPointerException missing = assertThrows(NullPointerException.class, () -> FragmentABinding.bind(root));
        assertEquals("Missing required view with ID: com.jalsaza.dog:id/scannedValueTv", missing.getMessage());
    }
}
