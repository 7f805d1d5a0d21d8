package account

import android.content.Context
import com.welsalia.common.AccountHelper
import com.welsalia.common.data.bean.User

/**
 * 本地保存的登录用户
 */
object UserStore {

    /**
     * The signed-in user kept by the account module, or null when nobody is logged in.
     */
    fun getUser(context: Context): User? = AccountHelper.getUser(context)
}
