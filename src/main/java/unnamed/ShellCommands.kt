/*
 * Each class wraps one IShellService call as a FunctionOne, so a command can be passed around
 * before a service is at hand. The argument is cast to IShellService, and the call's result is
 * returned as it is.
 */
package unnamed

import nl.jalleto.commute.IShellService

/** Hands the pending route to RouteHandoffActivity through the shell service. */
class CommandId : FunctionOne {
    override fun invoke(service: Any?): Any? = (service as IShellService).handOffRoute()
}

/** Starts navigation to a point through the shell service. */
class GpsCommand(private val mode: Int, private val latitude: Double, private val longitude: Double) : FunctionOne {
    override fun invoke(service: Any?): Any? = (service as IShellService).navigate(mode, latitude, longitude)
}

/** Runs one ShellTarget command through the shell service. */
class RouteCommand(private val target: ShellTarget) : FunctionOne {
    /**
     * Only target.code is sent; the command words held in ShellTarget are not passed along.
     */
    override fun invoke(service: Any?): Any? = (service as IShellService).run(target.code)
}
