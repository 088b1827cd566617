package app.model.item

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * A single selectable row item.
 * [isSelected] change notifies observers.
 * The raw numbers passed to notifyPropertyChanged are the generated binding ids.
 */
class SelectableItem : BaseObservable() {
    var id = ""
        
    var label = ""
        
    var description = ""

    /**
     * Every assignment to enabled notifies observers, even when the value is unchanged.
     */
    @get:Bindable
    var enabled = true
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    var index = 0

    /**
     * isSelected also notifies on every assignment, including a repeated value.
     */
    var isSelected = false
        set(value) {
            field = value
            notifyPropertyChanged(38)
        }
}
