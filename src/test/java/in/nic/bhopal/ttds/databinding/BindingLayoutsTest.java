package in.nic.bhopal.ttds.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.nic.bhopal.ttds.AppTestSupport;
import in.nic.bhopal.ttds.DataBinderMapperImpl;
import in.nic.bhopal.ttds.activity.common.HomeWallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BindingLayoutsTest extends AppTestSupport {

    /**
     * Inflates every layout the binder mapper knows through DataBindingUtil and checks that each
     * bound view field of its binding is set and of its declared type.
     */
    @Test
    public void everyBindingLayoutBindsAllItsViews() throws Exception {
        storeUser("{\"User_ID\":1,\"Login_User_ID\":\"u-1\",\"Roles\":\"Employees\",\"IsHM\":1}");
        HomeWallActivity host = Robolectric.buildActivity(HomeWallActivity.class).setup().get();
        LayoutInflater inflater = host.getLayoutInflater();
        Class<?> lookup = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<String> problems = new ArrayList<>();
        int checked = 0;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) keys.get(null)).entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) entry.getValue(), new FrameLayout(host), false);
            if (binding == null) {
                problems.add(entry.getKey() + ": no binding");
                continue;
            }
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        Object view = field.get(binding);
                        if (!field.getType().isInstance(view)) {
                            problems.add(entry.getKey() + ": " + field.getName());
                        }
                        checked++;
                    }
                }
            }
        }
        assertTrue(problems.toString(), problems.isEmpty());
        assertTrue(checked > 200);
    }
}
