/*
 * Lists the reservation screen's events.
 */
package event

sealed class ReservationEvent {
    object ListingUnits : ReservationEvent()
    object Categories : ReservationEvent()
    object Scheduled : ReservationEvent()
    object History : ReservationEvent()
}
