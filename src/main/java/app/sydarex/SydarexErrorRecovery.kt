package app.sydarex

import com.dorredor.android.capp_network.exceptions.InvalidLinkageException
import sydarex.SydarexProvider
import retrofit2.HttpException

// A 424 response or an invalid linkage unlinks the Sydarex provider and is reported as an invalid linkage.
@Suppress("RedundantSuspendModifier")
suspend fun SydarexRepository.recoverError(error: Throwable): Throwable {
    // Both triggers are mapped as a new InvalidLinkageException, so callers see one error type
    // whatever the source.
    if ((error is HttpException && error.code() == 424) || error is InvalidLinkageException) {
        clearProvider(SydarexProvider.SYDAREX)
        return domainExceptionMapper.map(InvalidLinkageException())
    }
    // Any other error is mapped as it is, without unlinking.
    return domainExceptionMapper.map(error)
}
