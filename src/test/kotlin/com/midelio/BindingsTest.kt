/*
 * Inflates each generated view binding once under Robolectric and checks one of its view fields. A
 * layout that fails to inflate, or lacks a view its binding expects, fails the test.
 */
package com.midelio

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.midelio.databinding.FragmentProfileBinding
import com.midelio.databinding.FragmentRepotsBinding
import com.midelio.databinding.FragmentSupportBinding
import com.midelio.databinding.FundAepsSettelmentBinding
import com.midelio.databinding.GridviewRowBinding
import com.midelio.databinding.HomeTopBinding
import com.midelio.databinding.ImageViewLayoutBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun eachBindingInflatesItsLayoutWithEveryView() {
        val context = RuntimeEnvironment.getApplication()
        // The app theme is set first so that theme attributes used in the layouts resolve during
        // inflation.
        context.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // A generated binding's inflate throws when a required view is missing. Reaching each
        // assertion therefore already shows that the layout holds its views.
        assertNotNull(FragmentProfileBinding.inflate(inflater).llSmsPass)
        assertNotNull(FragmentRepotsBinding.inflate(inflater).tvToDate)
        assertNotNull(FragmentSupportBinding.inflate(inflater).llCompstatus)
        assertNotNull(FundAepsSettelmentBinding.inflate(inflater).spBankOption)
        assertNotNull(GridviewRowBinding.inflate(inflater).itemText)
        assertNotNull(HomeTopBinding.inflate(inflater).itemText)
        assertNotNull(ImageViewLayoutBinding.inflate(inflater).imageview)
    }
}
