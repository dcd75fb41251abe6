package versioning

typealias AppVersioningHandler = app.flow.ActivityEventBus
