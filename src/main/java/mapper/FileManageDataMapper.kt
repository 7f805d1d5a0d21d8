package mapper

import app.files.FileTypes
import app.model.FileDirItem
import com.altetec.wenjian.data.bean.FileManageData

/**
 * The list entries for these items, in the same order (see [FileTypes.toFileManageData]).
 */
fun ArrayList<FileDirItem>.toFileManageData(): ArrayList<FileManageData> = FileTypes.toFileManageData(this)
