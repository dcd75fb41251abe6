package app.suggestedlist

class AddAllHandler(val viewModel: SuggestedListDetailsViewModel) : 
    Function0<Unit> {
    
    override fun invoke() {
        // Selecting "add all to trolley" has no effect here.
    }
}

class AddAllHandler1(val viewModel: SuggestedListDetailsViewModel) : 
    Function0<Unit> {
    
    override fun invoke() {
        // Selecting "add all to list" has no effect here.
    }
}
