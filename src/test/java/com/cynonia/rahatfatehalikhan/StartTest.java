package com.cynonia.rahatfatehalikhan;

import static org.junit.Assert.assertEquals;

import com.cynonia.rahatfatehalikhan.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsToMainScreenListingThePanels() throws Exception {
        MainActivity main = AppRun.openMain();
        List<String> texts = AppRun.texts(main);
        // the banner panel (98) shows its ad in place of a name
        List<String> names = Arrays.asList("Evening Songs", "Sponsored", "Movies");
        assertEquals(names, texts.stream().filter(text -> text.matches("Evening Songs|Sponsored|Banner|Movies")).toList());
    }
}
