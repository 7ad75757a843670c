/*
 * Wraps a one-shot fetch and a mapping step into a single cold flow of Result states. Subclasses
 * supply fetchFromNetwork for the raw response and loadFromDatabase to turn its data into the
 * final value.
 */
package app.core.data

import app.result.Result as ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

abstract class NetworkBoundResource<ResultType, RequestType> {

    abstract suspend fun fetchFromNetwork(): Flow<ApiResponse<RequestType>>

    abstract fun loadFromDatabase(requestType: RequestType): Flow<ResultType>


    // Emits Loading, then either the mapped data as Success or the error message as Failure
    val asFlow: Flow<Result<ResultType>> = flow {
        emit(Result.Loading(null, 0))
        // Only the first response is taken, and later emissions of the fetch flow are ignored.
        val result = fetchFromNetwork().first()

        when (result) {
            is ApiResponse.Success -> {
                loadFromDatabase(result.data).map { Result.Success(it) }.collect(this)
            }
            is ApiResponse.Error -> {
                emit(Result.Failure(result.errorMessage, null, 0))
            }
        }
    }
}
