// Placeholder game script that the server stand-in (stubs/server/AppServer) serves as the game's
// one script; no game runs here (the Egret engine is a stand-in too).
egret.runEgret();
