package app.suggestedlist
