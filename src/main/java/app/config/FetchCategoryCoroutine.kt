/*
 * Reads category.json through the given AssetReader, parses it with Gson into a CategoryList and
 * wraps the outcome in a cold Flow of Result. The read and parse run again each time the flow is
 * collected.
 */
package app.config

import app.catalog.CategoryList
import app.result.Result
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

class FetchCategoryCoroutine(private val dataSource: AssetReader) {

    /*
    *  JSON 파일로부터 카테고리 데이터 불러오기
    * */

    suspend operator fun invoke(): Flow<Result<CategoryList>> = flow {
        try {
            // A null from readAssetFile is turned into an IOException so that it reaches the catch
            // below and is emitted as an Error.
            val jsonString =
                AssetReader.readAssetFile(dataSource, "category.json")
                    ?: throw IOException("Cannot read category.json")
            val categoryList = Gson().fromJson(jsonString, CategoryList::class.java)
            emit(Result.Success(categoryList))
        } catch (e: IOException) {
            // A null exception message becomes the text "null" here.
            emit(Result.Error(e.message.toString()))
            e.printStackTrace()
        }

    }
}
