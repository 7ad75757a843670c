/*
 * Loads a LogoList from the asset "<logoName>.json" via AssetReader and Gson, and emits it as a
 * Result inside a cold Flow; for example, logoName "sports" reads "sports.json".
 */
package app.config

import app.catalog.LogoList
import app.result.Result
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

class FetchLogoCoroutine(
    private val dataSource: AssetReader,
    private val logoName: String
) {

    /*
    *  JSON 파일로부터 로고 데이터 불러오기
    * */

    suspend operator fun invoke(): Flow<Result<LogoList>> = flow {
        try {
            // A missing or unreadable file yields null, which is rethrown as an IOException so it
            // is emitted as an Error instead of a Success.
            val jsonString =
                AssetReader.readAssetFile(dataSource, "$logoName.json")
                    ?: throw IOException("Cannot read $logoName.json")
            val logoList = Gson().fromJson(jsonString, LogoList::class.java)
            emit(Result.Success(logoList))
        } catch (e: IOException) {
            // An IOException without a message is reported as the string "null".
            emit(Result.Error(e.message.toString()))
            e.printStackTrace()
        }
    }
}
