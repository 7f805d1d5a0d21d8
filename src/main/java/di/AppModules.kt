/*
 * Declares the Koin view-model definitions: each `viewModel` block builds a new instance on
 * request, passing the Application resolved by `get()`. `SingleDetailViewModel`,
 * `SingleRecentViewModel` and `MSingleDetailViewModel` also need a Bundle supplied by the caller
 * at injection time. A second module with no definitions sits beside it.
 */
package di

import android.os.Bundle
import com.altetec.wenjian.module.home.HomeHeadTabViewModel
import com.altetec.wenjian.module.home.HomeTabViewModel
import com.altetec.wenjian.module.main.MainViewModel
import com.altetec.wenjian.module.mine.MineViewModel
import com.altetec.wenjian.module.multipledetail.MSingleDetailViewModel
import com.altetec.wenjian.module.multipledetail.MultipledDetailViewModel
import com.altetec.wenjian.module.recently.RecentViewModel
import com.altetec.wenjian.module.recently.SingleRecentViewModel
import com.altetec.wenjian.module.singledetail.SingleDetailViewModel
import com.altetec.wenjian.module.vip.VipViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    val viewModelModule = module {
        viewModel {
            MainViewModel(app = get())
        }
        viewModel {
            MineViewModel(app = get())
        }
        viewModel {
            RecentViewModel(app = get())
        }
        viewModel {
            HomeTabViewModel(app = get())
        }
        viewModel {
            HomeHeadTabViewModel(app = get())
        }
        // The Bundle is destructured from the parameters given at the injection site, so the
        // caller must pass one or resolution fails.
        viewModel { (bundle: Bundle) ->
            SingleDetailViewModel(app = get(), bundle = bundle)
        }

        viewModel { (bundle: Bundle) ->
            SingleRecentViewModel(app = get(), bundle = bundle)
        }
        viewModel {
            MultipledDetailViewModel(app = get())
        }

        viewModel { (bundle: Bundle) ->
            MSingleDetailViewModel(app = get(), bundle = bundle)
        }

        viewModel {
            VipViewModel(app = get())
        }
    }
    /**
     * Has no definitions, so loading it registers nothing.
     */
    val emptyModule = module{

    }
}
